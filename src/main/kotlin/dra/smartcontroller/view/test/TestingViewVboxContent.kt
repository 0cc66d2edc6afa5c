/*
 * Fills a padded vertical box with test controls grouped under section labels. Buttons in the
 * Tool, TCP, Program, Move and 변수 groups call numbered manual commands on dweFacade with fixed
 * test values. The name-only Tool and TCP calls reuse the name sent by the first button of their
 * group. Two red labels are bound to the robot info's current tool and TCP text, so they track
 * those properties rather than holding fixed text. Many buttons receive the shared style through
 * the outer host chain.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.geometry.Insets
import javafx.scene.layout.VBox

import tornadofx.action
import tornadofx.button
import tornadofx.label

internal class TestingViewVboxContent(private val outer: TestingView.TestingViewVboxHost) : (VBox) -> Unit {
    override fun invoke(vbox: VBox) {
        // Ten units of padding on each side separate the controls from the box edge.
        vbox.padding = Insets(10.0, 10.0, 10.0, 10.0)

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.label {
            text = "Motor"
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.label {
            text = "Tool"
        }

        // These tool values are shared by the next three buttons: a name, a weight of 3.0, a
        // centre of gravity with three components (1.0, 2.0, 3.0) and six inertia values that are
        // all zero.
        val testName = "testToolName1"
        val testWeight = 3.0f
        val testCenterOfGravity = listOf(1.0f, 2.0f, 3.0f)
        val testInertia = listOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)

        // This is the only tool call that sends weight, centre of gravity and inertia; the
        // following two send just testName, so they refer to the tool this button defines.
        vbox.button {
            action {
                dweFacade.executeManual21(testName, testWeight, testCenterOfGravity, testInertia)
            }
        }

        vbox.button {
            action {
                dweFacade.executeManual22(testName)
            }
        }

        vbox.button {
            action {
                dweFacade.executeManual23(testName)
            }
        }

        vbox.label {
            text = "미조회"
            // Binding replaces the initial "미조회" text with the current value of currentToolInfo
            // and keeps it updated; while bound, the text cannot be set directly without JavaFX
            // throwing an exception.
            textProperty().bind(this@TestingViewVboxContent.outer.outer.outer.outer.robotInfo.currentToolInfo)
            style = "-fx-text-fill: #DF0101"
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.label {
            text = "TCP"
        }

        // The TCP name and a pose of six zeros are shared by the three TCP buttons below; only
        // executeManual11 receives the pose.
        val testTcpName1 = "testTCPName1"
        val testTcpPosition1 = listOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)

        vbox.label {
        }

        vbox.button {
            action {
                dweFacade.executeManual11(testTcpName1, testTcpPosition1)
            }
        }

        vbox.button {
            action {
                dweFacade.executeManual12(testTcpName1)
            }
        }

        vbox.button {
            action {
                dweFacade.executeManual13(testTcpName1)
            }
        }

        vbox.label {
            // This label has no initial text; the binding shows currentTcpInfo's value at once and
            // follows its changes.
            textProperty().bind(this@TestingViewVboxContent.outer.outer.outer.outer.robotInfo.currentTcpInfo)
            style = "-fx-text-fill: #DF0101"
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.label {
            text = "Program"
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            action {
                // The list argument is empty, so this call carries no entries.
                dweFacade.executeManual32(listOf())
            }
        }

        vbox.label {
            text = "Move"
        }

        vbox.button {
            action {
                dweFacade.executeManual41()
            }
        }

        vbox.button {
            action {
                dweFacade.executeManual42()
            }
        }

        vbox.label {
            text ="변수"
        }

        vbox.button {
            outer.outer.outer.outer.applyStyle(this)
        }
        vbox.button {
            action {
                // executeManual11 is used again here with the name "X-NETWORK" and an all-zero
                // six-value pose, both created fresh on each click rather than shared with the TCP
                // group.
                val testTcpName = "X-NETWORK"
                val testTcpPosition = listOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                dweFacade.executeManual11(testTcpName, testTcpPosition)
            }
        }

        vbox.label {
        }

        vbox.button {
            action {
                dweFacade.executeManual25()
            }
        }

        vbox.label {
        }

        vbox.button {
            text = "입력 Data 불일치(인증용)"
            actionFx {
            }

            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            text = "입력 Data 복원(인증용)"
            actionFx {
            }

            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            text = "CRC32 미일치(인증용)"
            actionFx {
            }

            outer.outer.outer.outer.applyStyle(this)
        }

        vbox.button {
            text = "CRC32 일치(인증용)"
            actionFx {
            }
            outer.outer.outer.outer.applyStyle(this)
        }
    }
}
