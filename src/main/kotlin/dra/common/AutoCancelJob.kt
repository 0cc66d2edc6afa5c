/*
 * Property delegate holding one coroutine Job; each assignment, including null, cancels the
 * previously held job before storing the new value.
 */
package dra.common

import kotlinx.coroutines.Job
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoCancelJob : ReadWriteProperty<Any, Job?> {
    private var job: Job? = null

    override fun getValue(thisRef: Any, property:KProperty<*>) = job

    override fun setValue(thisRef: Any, property:KProperty<*>, value: Job?) {
        job?.cancel()
        job = value
    }
}
