/*
 * Declares a single-method contract mapping a JsonElement to an optional T.
 */
package io.gsonfire;

import com.google.gson.JsonElement;

import java.util.Optional;

public interface PreRead<T> {
  Optional<T> read(JsonElement jsonElement);
}
