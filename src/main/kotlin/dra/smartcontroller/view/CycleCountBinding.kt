/*
 * Builds "count / total" text from RemoteTaskRunner's shared values at each call, and does not
 * read the property passed in.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.property.SimpleLongProperty

private object CycleCountBinding : Function1<SimpleLongProperty, String> {
  override fun invoke(cycleCount: SimpleLongProperty): String = "${RemoteTaskRunner.cycleCount.value} / ${RemoteTaskRunner.totalCountText.value}"
}
