/*
 * Lists the selectable AI service backends, each with a readable label.
 */
package org.dravorio.autofill;

public enum AIServiceType {
  BEDROCK("Bedrock"),
  CHAT_GPT("Chat GPT (OpenAI)"),
  VERTEX_AI("Google VertexAI"),
  OLLAMA("Ollama");

  private final String description;

  AIServiceType(final String description) {
    this.description = description;
  }

  /**
   * Returns the label rather than the constant name.
   */
  @Override
  public String toString() {
    return description;
  }
}
