// Stand-in for the gson-fire library fork (io.gsonfire), which no registry serves: only the
// members this program calls.
package io.gsonfire;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Builds a {@link GsonBuilder} that reads registered class hierarchies through type selectors. */
public class GsonFireBuilder {

  private final List<TypeAdapterFactory> factories = new ArrayList<>();

  /**
   * When {@code clazz} or a subtype of it is read, a value that {@code preRead} gives is used as it
   * is; otherwise the element is read as the class {@code selector} chooses.
   */
  public <T> GsonFireBuilder registerTypeSelector(Class<T> clazz, TypeSelector<T> selector, PreRead<T> preRead) {
    factories.add(new TypeAdapterFactory() {
      @Override
      @SuppressWarnings("unchecked")
      public <X> TypeAdapter<X> create(Gson gson, TypeToken<X> type) {
        if (!clazz.isAssignableFrom(type.getRawType())) return null;
        TypeAdapter<X> delegate = gson.getDelegateAdapter(this, type);
        TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<X>() {
          @Override
          public void write(JsonWriter out, X value) throws IOException {
            delegate.write(out, value);
          }

          @Override
          public X read(JsonReader in) throws IOException {
            JsonElement element = elements.read(in);
            if (element.isJsonNull()) return null;
            Optional<T> pre = preRead.read(element);
            if (pre.isPresent()) return (X) pre.get();
            Class<? extends T> selected = selector.getClassForElement(element);
            if (selected == null || selected == type.getRawType()) return delegate.fromJsonTree(element);
            return (X) gson.getAdapter(selected).fromJsonTree(element);
          }
        };
      }
    });
    return this;
  }

  public GsonBuilder createGsonBuilder() {
    GsonBuilder builder = new GsonBuilder();
    factories.forEach(builder::registerTypeAdapterFactory);
    return builder;
  }
}
