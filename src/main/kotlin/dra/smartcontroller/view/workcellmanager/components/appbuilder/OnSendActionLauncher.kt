/*
 * Runs sendActionBlock for the given view through fx and returns the resulting coroutine Job.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.fx.fx

import kotlinx.coroutines.Job

private class OnSendActionLauncher(private val view: FocasSignalEditView) : () -> Job {
    override fun invoke() : Job = fx(block = sendActionBlock(view))
}
