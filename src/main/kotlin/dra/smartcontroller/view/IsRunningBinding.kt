/*
 * Reports RemoteTaskRunner's shared isRunning value, and does not read the binding passed in.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.binding.BooleanBinding

private object IsRunningBinding : Function1<BooleanBinding, Boolean> {
  override fun invoke(binding: BooleanBinding): Boolean = RemoteTaskRunner.isRunning.value
}
