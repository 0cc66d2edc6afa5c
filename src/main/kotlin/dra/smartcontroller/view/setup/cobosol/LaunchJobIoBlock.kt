/*
 * Turns a plain block into a suspending coroutine body that calls it directly, once.
 */
package dra.smartcontroller.view.setup.cobosol

import kotlinx.coroutines.CoroutineScope

private class LaunchJobIoBlock(private val block: () -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { block.invoke() }
}
