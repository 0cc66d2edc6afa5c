/*
 * Declares a suspending extension on CoroutineScope whose body is empty.
 */
package controller

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onDockNine() {

}
