// Stand-in for the gson-fire library fork (io.gsonfire), which no registry serves: only the
// members this program calls.
package io.gsonfire;

import com.google.gson.JsonElement;

/** Chooses the class to read a JSON element as; null means the declared type. */
public interface TypeSelector<T> {
  Class<? extends T> getClassForElement(JsonElement readElement);
}
