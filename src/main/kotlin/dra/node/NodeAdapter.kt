/*
 * Lets Gson read and write Node values of any concrete subclass. Serializing wraps each node in an
 * object with "_type", the class's simple name, and "_pojo", its fields. Deserializing reads the
 * name back and matches it against the non-abstract subclasses that a reflection scan of Node's
 * package found when the adapter was built.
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
import org.reflections.Reflections
import java.lang.reflect.Type

class NodeAdapter : JsonSerializer<Node>, JsonDeserializer<Node> {

    // Scan class path to find non-abstract Node subclasses.
    private val pkg: String = Node::class.java.`package`.name
    /**
     * The scan runs once for each adapter instance. If two subclasses share a simple name, the
     * lookup below takes whichever comes first.
     */
    private val nodeClasses: List<Class<out Node>> = Reflections(pkg).getSubTypesOf(Node::class.java)
            .filter { !it.kotlin.isAbstract }
            .toList()

    override fun serialize(src: Node, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            add("_type", JsonPrimitive(src.javaClass.simpleName))
            // Passing the runtime class means the subclass's own fields are written, not just
            // those declared on Node.
            add("_pojo", context.serialize(src, src.javaClass))
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Node {
        val jsonObject = json.asJsonObject
        // Both "_type" and "_pojo" must be present; the input must be a JSON object.
        val type = jsonObject["_type"].asString
        val element = jsonObject["_pojo"]
        try {
            // For {"_type":"X","_pojo":{...}} this picks the scanned class whose simple name is X
            // and builds it from the "_pojo" contents.
            val nodeClass = nodeClasses.firstOrNull { it.simpleName == type }
                    ?: throw JsonParseException("Unknown element type: $type")
            return context.deserialize(element, nodeClass)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException("Unknown element type: $type", e)
        }
    }
}
