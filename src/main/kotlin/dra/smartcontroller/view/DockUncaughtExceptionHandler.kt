/*
 * Logs each uncaught exception and then picks a response by its type. A NullPointerException
 * raised inside SliderSkin initialization is dropped. A decryption failure replaces the main root
 * with the license safety error view. Any other exception is shown in a popup inside fx, and ERVS
 * errors may also send the vision UI back to its connection view, depending on the current main
 * sub view.
 */
package dra.smartcontroller.view

import dra.common.packageName
import dra.engine.WorkcellItemDecryptFailed
import dra.engine.database.binding.DecryptionError
import dra.ervs.client.ErvsException
import dra.ervs.client.MoveToSmartControllerView
import dra.extenstion.on
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.license.LicenseSafetyErrorPopupView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import dra.smartcontroller.view.workcellmanager.WorkcellItemViewContainerView
import dra.smartcontroller.view.workcellmanager.vision.WorkcellVision
import dra.smartcontroller.view.workcellmanager.vision.WorkcellVisionView
import dra.smartcontroller.view.workcellmanager.vision.tools.ToolView

import java.io.PrintWriter
import java.io.StringWriter

import org.apache.commons.lang3.exception.ExceptionUtils
import org.jooq.exception.DataAccessException

import tornadofx.hide

/**
 * Every branch reads the logger, popups, ui state and controllers of the MainView it is built
 * with.
 */
internal class DockUncaughtExceptionHandler(private val mainView: MainView) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        mainView.logger.debug(Tag.UI.Common, t.name)
        mainView.logger.error("Detect Unhandled Error", e)

        // Both tests are substring matches, so a frame in any class whose name contains the
        // SliderSkin name and any method whose name contains initialize also counts.
        val isSliderSkinError = e.stackTrace.filter {
                it.className.contains("com.sun.javafx.scene.control.skin.SliderSkin")
                        && it.methodName.contains("initialize")
            }
            .any()

        // Only this combination is swallowed, and only after the logging above; a
        // NullPointerException thrown elsewhere, or another exception type thrown in SliderSkin,
        // still reaches the handling below.
        if (e is NullPointerException && isSliderSkinError) {
            // ignore
            return
        }

        // getRootCause follows the cause chain, so a DecryptionError wrapped in other exceptions
        // matches. WorkcellItemDecryptFailed matches only as the top-level exception. Unlike the
        // other branch, these calls are not wrapped in fx.
        if (ExceptionUtils.getRootCause(e) is DecryptionError || e is WorkcellItemDecryptFailed) {
            mainView.loading.root.hide()
            Screensaver.ignoreScreenSaver.on()
            mainView.ui.fullscreenMode.on()
            mainView.replaceRootView(mainView.find<LicenseSafetyErrorPopupView>())
        } else {
            // The trace text is built before fx, but only the final else popup uses it.
            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            fx {
                when (e) {
                    is ErvsException -> {
                        mainView.popupView.visionErrorMessage(e)
                        // Only MoveToSmartControllerView changes navigation; any other
                        // ErvsException just shows the vision error popup.
                        if (e is MoveToSmartControllerView) {
                            when (val currentSubView = mainView.ui.mainSubView.value) {
                                is WorkCellManagerCategoryView -> {
                                    val container = currentSubView.container()
                                    val item = container.item
                                    // The item of the category view's container decides the
                                    // action. Only an edit container whose own item is a
                                    // WorkcellVision calls activeGoToConnectionView.
                                    when(item) {
                                        is WorkcellItemViewContainerView<*> -> {
                                            val currentSubContainerView = item.container().item
                                            when(currentSubContainerView) {
                                                is WorkcellVisionView -> {
                                                    // Todo 비전 작업중 error발생 처리
                                                }
                                            }
                                        }
                                        is WorkcellItemEditContainerView<*> -> {
                                            val currentSubContainerView = item.container().item
                                            when(currentSubContainerView) {
                                                is WorkcellVision -> {
                                                    // Todo 비전 작업중 error발생 처리
                                                    mainView.visionController.activeGoToConnectionView()
                                                }
                                            }
                                        }
                                    }
                                }
                                is ToolView -> {
                                    // The tool view is popped before the connection view is
                                    // activated.
                                    mainView.ui.popMainSub()
                                    mainView.visionController.activeGoToConnectionView()
                                }
                                else -> {
                                    // No navigation happens; only the package of the unexpected
                                    // sub view is logged.
                                    mainView.logger.error(Tag.UI.Common, "잘못 된 서브뷰 - ${currentSubView::class.packageName}")
                                }
                            }
                        }
                    }
                    is DataAccessException -> mainView.popupView.errorMessage("Data Access Error", errorCode = true)
                    else -> {
                        // Every remaining exception type shows the full stack trace text captured
                        // above.
                        mainView.popupView.unhandledExceptionLogPopup(stringWriter.buffer.toString())
                    }
                }
            }
        }
    }
}
