package dra.dsl

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.JsonObject

import io.gsonfire.GsonFireBuilder
import io.gsonfire.PreRead
import io.gsonfire.TypeSelector

import java.util.Optional

/**
 * Because Kotlin's [object] and object Expressions do not exclusively map to single anonymous Java [Class]es,
 * the qualified Class Name is included in the Json.
 *
 * For this type checking to work, Classes that generalize to Any need to subclass [TypedJson].
 */

object TypedJsonConverter {
	val gson =
			GsonFireBuilder()
					.registerTypeSelector(
				TypedJson::class.java,
				TypeSelector<TypedJson> { element ->
					if (!element.isJsonObject) return@TypeSelector null
					val jsonObject = element.asJsonObject
					// Without the type name no subtype is chosen here.
					if (!jsonObject.has("qualifiedTypeName")) return@TypeSelector null
					val qualifiedTypeName = jsonObject["qualifiedTypeName"].asJsonPrimitive.asString
					typedJsonClass(qualifiedTypeName)
				},
				/*
				 * [object]s are delivered as their singleton instance.
				 *
				 * The Class-to-Singleton Object mechanism is used: the instance is
				 * retrieved via reflection, then delivered to Gson as an Optional.
				 */
				PreRead<TypedJson> { element ->
					if (!element.isJsonObject) return@PreRead Optional.empty()
					val jsonObject = element.asJsonObject
					if (!jsonObject.has("qualifiedTypeName")) return@PreRead Optional.empty()
					val qualifiedTypeName = jsonObject["qualifiedTypeName"].asJsonPrimitive.asString
					val clazz = typedJsonClass(qualifiedTypeName)
					// objectInstance is null for anything but a Kotlin object declaration, which
					// gives an empty Optional.
					val item = clazz.kotlin.objectInstance as TypedJson?
					Optional.ofNullable(item)
				}
			)
					.createGsonBuilder()
					.serializeNulls()
					.setExclusionStrategies(object : ExclusionStrategy {
						override fun shouldSkipClass(clazz: Class<*>): Boolean = false

						override fun shouldSkipField(f: FieldAttributes): Boolean
						{
							// Delegated properties are backed by fields with this suffix;
							// serialization fails here instead of skipping them.
							if (f.name.endsWith("\$delegate"))
								error("Delegate field NotSupported : ${f.declaringClass}.${f.name}")
							return false
						}
					})
					.create()!!

	private fun typedJsonClass(qualifiedTypeName: String): Class<out TypedJson>
	{
		// The name comes from the JSON input; passing false loads the class without running its
		// static initializers.
		val clazz = Class.forName(qualifiedTypeName, false, TypedJsonConverter::class.java.classLoader)
		// Names outside the TypedJson hierarchy are refused before any instance is built.
		require(TypedJson::class.java.isAssignableFrom(clazz)) { "Not a TypedJson type : $qualifiedTypeName" }
		return clazz.asSubclass(TypedJson::class.java)
	}

	fun toJson(item: TypedJson): JsonObject = gson.toJsonTree(item).asJsonObject

	/**
	 * The qualifiedTypeName field in the JSON selects the concrete class.
	 */
	fun fromJson(json: JsonObject): TypedJson = gson.fromJson(json, TypedJson::class.java)

	fun fromJson(json: String): TypedJson = gson.fromJson(json, TypedJson::class.java)
}
