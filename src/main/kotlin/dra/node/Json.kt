/*
 * Shared Gson instance that pretty-prints output, skips IgnoreGson fields and uses custom adapters
 * for Node and VisionJobVariable, registered for those exact types.
 */
package dra.node

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dra.node.advanced.VisionJobVariable

val gson: Gson = GsonBuilder().apply {
    setPrettyPrinting()
    setExclusionStrategies(ExclusionIgnoreGsonStrategy)
    registerTypeAdapter(Node::class.java, NodeAdapter())
    registerTypeAdapter(VisionJobVariable::class.java, VisionVariableAdapter())
}.create()
