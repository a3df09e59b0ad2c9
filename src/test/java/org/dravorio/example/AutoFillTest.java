/*
 * Runs the whole app with the Ollama chat model mocked, then checks the prompt sent, the entity
 * returned and the options listing.
 */
package org.dravorio.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import org.springframework.ai.chat.messages.Message;
import org.springframework.ai.ollama.OllamaChatModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AutoFillTest {

  @Autowired
  private MockMvc mvc;

  @MockitoBean
  private OllamaChatModel ollama;

  @Test
  void fillsPerson() throws Exception {
    // The model answers with the enum's description "Chat GPT (OpenAI)", and the response is
    // expected to hold the constant name CHAT_GPT, so this checks the value conversion back to the
    // enum.
    when(ollama.call(any(Message[].class)))
        .thenReturn("{\"age\": 42, \"birthDate\": \"1990-05-01\", \"assistant\": \"Chat GPT (OpenAI)\"}");
    mvc.perform(post("/autofill/Person").contentType("application/json").content("{\"input\":\"Jan\",\"type\":\"OLLAMA\"}"))
        .andExpect(content().json("{\"age\":42,\"birthDate\":\"1990-05-01\",\"assistant\":\"CHAT_GPT\"}"));
    final ArgumentCaptor<Message[]> captor = ArgumentCaptor.forClass(Message[].class);
    verify(ollama).call(captor.capture());
    // The first message is the system prompt. Its lines follow Person's declared field order, and
    // the annotations and types pick each description.
    assertThat(captor.getValue()[0].getText()).contains("name: a String\nemail: an email address\nwebsite: a URL\n"
        + "age: a Number\nactive: a Boolean\nbirthDate: a date using format 'yyyy-MM-dd'\n"
        + "wakeUp: a time using format 'HH:mm:ss'\nassistant: an enumeration value from one of these options "
        + "\"Bedrock\" OR \"Chat GPT (OpenAI)\" OR \"Google VertexAI\" OR \"Ollama\"\n");
    // An empty input is expected to give a 400 response rather than reach the model.
    mvc.perform(post("/autofill/Person").contentType("application/json").content("{\"input\":\"\",\"type\":\"OLLAMA\"}"))
        .andExpect(status().isBadRequest());
  }

  @Test
  void listsOptions() throws Exception {
    mvc.perform(get("/autofill/options"))
        .andExpect(jsonPath("$[*].description", contains("Bedrock", "Chat GPT (OpenAI)", "Google VertexAI", "Ollama")))
        .andExpect(jsonPath("$[*].defaultValue", contains(false, false, false, true)));
  }

}
