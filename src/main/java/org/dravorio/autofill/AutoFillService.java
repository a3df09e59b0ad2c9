/*
 * Turns free text into an instance of an entity class by asking a chat model to fill in its
 * fields. Each declared field becomes an AttributeModel, and the first FormFillMapper that
 * supports it describes the field in the system prompt. The chat model bean is chosen by the
 * request's AI type, and its JSON reply is parsed into a map. Each value is then passed back
 * through the same mapper before Jackson builds the entity from the map.
 */
package org.dravorio.autofill;

import java.util.*;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.validation.constraints.Email;

import lombok.RequiredArgsConstructor;

import org.dravorio.autofill.mapper.FormFillMapper;
import org.dravorio.autofill.rest.model.AutoFillOptions;
import org.dravorio.autofill.rest.model.AutoFillRequest;
import org.dravorio.domain.model.AttributeModel;
import org.hibernate.validator.constraints.URL;
import org.springframework.ai.bedrock.converse.BedrockProxyChatModel;
import org.springframework.ai.chat.messages.SystemMessage;
import org.springframework.ai.chat.messages.UserMessage;
import org.springframework.ai.chat.model.ChatModel;
import org.springframework.ai.converter.MapOutputConverter;
import org.springframework.ai.ollama.OllamaChatModel;
import org.springframework.ai.openai.OpenAiChatModel;
import org.springframework.ai.vertexai.gemini.VertexAiGeminiChatModel;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;

@Service
@RequiredArgsConstructor
public class AutoFillService {

  private final List<FormFillMapper> mappers;
  private final ApplicationContext context;
  private final ObjectMapper objectMapper;

  @Value("${autofill.default-type:OLLAMA}")
  private AIServiceType defaultType;

  public <T> T autoFill(final Class<T> entityClass, final AutoFillRequest request) {
    // Only fields declared on the class itself are read, not inherited ones. Primitives are boxed
    // before the Number check, so an int field counts as numerical and a boolean does not.
    final List<AttributeModel> attributes = Arrays.stream(entityClass.getDeclaredFields())
        .map(f -> AttributeModel.builder().name(f.getName()).type(f.getType())
            .email(f.isAnnotationPresent(Email.class)).url(f.isAnnotationPresent(URL.class))
            .numerical(Number.class.isAssignableFrom(ClassUtils.resolvePrimitiveIfNecessary(f.getType()))).build())
        .toList();
    final MapOutputConverter converter = new MapOutputConverter();
    // Builds one "name: description" line per field, falling back to "a String" when no mapper
    // matches. The converter's format instructions come next, then any additional instructions,
    // with null becoming empty text.
    final String system = attributes.stream()
        .map(a -> a.getName() + ": " + mapper(a).map(m -> m.map(a).typeInfo()).orElse("a String"))
        .collect(Collectors.joining("\n", "", "\n" + converter.getFormat() + "\n"))
        + Objects.toString(request.getAdditionalInstructions(), "");
    // This switch expression has no default, so adding an AIServiceType constant fails compilation
    // until it gets a case here.
    final Class<? extends ChatModel> modelClass = switch (request.getType()) {
      case BEDROCK -> BedrockProxyChatModel.class;
      case CHAT_GPT -> OpenAiChatModel.class;
      case VERTEX_AI -> VertexAiGeminiChatModel.class;
      case OLLAMA -> OllamaChatModel.class;
    };
    // getBean fails when no bean of the chosen model class is configured, so only types with a
    // configured model can be served.
    final Map<String, Object> values = converter.convert(
        context.getBean(modelClass).call(new SystemMessage(system), new UserMessage(request.getInput())));
    // computeIfPresent skips fields missing from the reply, and it drops an entry if mapBack
    // returns null.
    attributes.forEach(a -> values.computeIfPresent(a.getName(),
        (n, v) -> mapper(a).map(m -> m.mapBack(a, v)).orElse(v)));
    return objectMapper.convertValue(values, entityClass);
  }

  public List<AutoFillOptions> getOptions() {
    return Arrays.stream(AIServiceType.values()).map(t -> AutoFillOptions.builder().type(t).description(t.toString())
        .defaultValue(t == defaultType).build()).toList();
  }

  /**
   * Mappers are tried in list order, and the first one that supports the attribute wins.
   */
  private Optional<FormFillMapper> mapper(final AttributeModel model) {
    return mappers.stream().filter(m -> m.supports(model)).findFirst();
  }

}
