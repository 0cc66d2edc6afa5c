/*
 * Shows a ModelInfo by its label text; fromString returns null for any input, so the converter
 * only works one way.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.util.StringConverter

internal class ModelInfoStringConverter : StringConverter<GuideTool.ModelInfo>() {
    override fun toString(modelInfo: GuideTool.ModelInfo): String {
        return modelInfo.label
    }

    override fun fromString(string: String): GuideTool.ModelInfo? {
        return null
    }
}
