/*
 * Fills a given HBox with one row of four columns: index, IP text, and two robot version strings.
 * Each label is bound to the index or item property, so the text follows later changes to those
 * properties without rebuilding the row.
 */
package dra.smartcontroller

import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.geometry.Pos
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox

import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

internal class ConnectionRow(
        val indexProperty: ReadOnlyIntegerProperty,
        val itemProperty: ObjectProperty<ConnectionDialog.ConnectionInfo>
) : (HBox) -> Unit {
    /**
     * Each call appends four new anchor panes, so invoking it twice on the same HBox duplicates
     * every column.
     */
    override fun invoke(hbox: HBox) {
        hbox.prefHeight = 50.0
        hbox.alignment = Pos.CENTER_LEFT
        hbox.styleClass += "no-padding"

        hbox.anchorpane {
            label(indexProperty.asString())
        }

        hbox.anchorpane {
            label(stringBinding(itemProperty) { IpText(this) })
        }

        hbox.anchorpane {
            prefWidth = 164.0
            label {
                // A null item makes the safe call yield null, so the label shows no version text.
                bind(itemProperty.stringBinding { it?.robotDrscVer })
                // Anchoring all four edges at zero stretches the label across the fixed-width
                // pane, so the 17-pixel left padding sets the text's inset from the column edge.
                AnchorPane.setTopAnchor(this, 0.0)
                AnchorPane.setBottomAnchor(this, 0.0)
                AnchorPane.setLeftAnchor(this, 0.0)
                AnchorPane.setRightAnchor(this, 0.0)
                styleClass += "txt15"
                styleClass += "regular"
                padding = insets(0.0, 0.0, 0.0, 17.0)
            }
        }

        hbox.anchorpane {
            prefWidth = 197.0
            label {
                bind(itemProperty.stringBinding { it?.robotDrcfVer })
                AnchorPane.setTopAnchor(this, 0.0)
                AnchorPane.setBottomAnchor(this, 0.0)
                AnchorPane.setLeftAnchor(this, 0.0)
                AnchorPane.setRightAnchor(this, 0.0)
                styleClass += "txt15"
                styleClass += "regular"
                padding = insets(0.0, 0.0, 0.0, 17.0)
            }
        }
    }
}
