/*
 * Callable that renders property's value as a String on each call, preferring converter, then
 * format, then toString; property must be non-null, since every branch dereferences it with !!.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TorchViewStringBinding2<V>(private val converter: StringConverter<V?>?, private val property: ObservableValue<V?>?, private val format: Format?) : Callable<String?>
{
	override fun call(): String?
	{
		return if (converter != null)
		{
			converter.toString(property!!.value)
		}
		else if (format != null)
		{
			format.format(property!!.value)
		}
		else
		{
			val value = property!!.value
			value?.toString()
		}
	}
}
