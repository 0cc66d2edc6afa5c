// Stand-in for the funktionale library (org.funktionale.option), which no registry serves:
// only the members this program calls.
package org.funktionale.option

/** An optional value: [Some] or [None]. */
sealed class Option<out T> {

    companion object {
        fun <T> empty(): Option<T> = None
    }

    data class Some<out T>(val t: T) : Option<T>()
    object None : Option<Nothing>() {
        override fun toString(): String = "None"
    }

    fun <R> fold(ifEmpty: () -> R, some: (T) -> R): R = when (this) {
        is Some -> some(t)
        None -> ifEmpty()
    }

    fun orNull(): T? = (this as? Some)?.t
}

/** Some(this), or None when this is null. */
fun <T> T?.toOption(): Option<T> = if (this != null) Option.Some(this) else Option.None
