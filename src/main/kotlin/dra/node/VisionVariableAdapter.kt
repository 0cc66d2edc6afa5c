/*
 * Writes a VisionJobVariable as a wrapper object holding its runtime class name under "_type" and
 * its fields under "_pojo". Reading loads the named class and lets Gson fill it from "_pojo", so
 * the concrete subtype is restored.
 */
package dra.node

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dra.node.advanced.VisionJobVariable
import java.lang.reflect.Type

/**
 * Deserialize an instance of VisionJobVariable using subtypes
 */
class VisionVariableAdapter : JsonSerializer<VisionJobVariable>,
    JsonDeserializer<VisionJobVariable> {

    override fun serialize(
        src: VisionJobVariable,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val obj = JsonObject()
        obj.add("_type", JsonPrimitive(src.javaClass.name))
        // Passing the runtime class rather than the declared type makes Gson include the subtype's
        // own fields.
        obj.add("_pojo", context.serialize(src, src.javaClass))
        return obj
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): VisionJobVariable {
        val jsonObject = json.asJsonObject
        // If "_type" is absent, the lookup yields null and asString fails here, outside the try
        // block.
        val type = jsonObject["_type"].asString
        val element = jsonObject["_pojo"]
        try {
            // Loads the class with VisionJobVariable's class loader and without running its static
            // initializers.
            val clazz = Class.forName(type, false, VisionJobVariable::class.java.classLoader)
            // Any named class that is not a VisionJobVariable subtype is refused before Gson
            // builds it.
            if (!VisionJobVariable::class.java.isAssignableFrom(clazz)) {
                throw JsonParseException("Unknown element type: $type")
            }
            return context.deserialize(element, clazz)
        } catch (cnfe: ClassNotFoundException) {
            // The original ClassNotFoundException is kept as the cause.
            throw JsonParseException("Unknown element type: $type", cnfe)
        }
    }

}
