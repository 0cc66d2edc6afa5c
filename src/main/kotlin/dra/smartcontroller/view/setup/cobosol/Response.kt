/*
 * Pairs a boolean result flag with a payload of any type, extending TypedJson.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.TypedJson

class Response(val result: Boolean, val data: Any) : TypedJson()
