package dra.engine.database.binding

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.jooq.JSON
import org.jooq.impl.AbstractConverter

/** Reads and writes json columns as Gson trees (the jOOQ forcedType of every json column). */
class JsonElementConverter : AbstractConverter<JSON, JsonElement>(JSON::class.java, JsonElement::class.java) {
    override fun from(databaseObject: JSON?): JsonElement? = databaseObject?.let { JsonParser.parseString(it.data()) }

    override fun to(userObject: JsonElement?): JSON? = userObject?.let { JSON.valueOf(it.toString()) }
}
