/*
 * Binds a variable name and a float value to the single-value view loaded from the position
 * similarity FXML.
 */
package dra.node.common

import javafx.beans.property.FloatProperty
import javafx.beans.property.StringProperty

class PositionSimilarityView(
    variableName: StringProperty,
    value: FloatProperty
) : SingleValueView("/fxml/common/task/vision/position/PositionSimilarity.fxml", variableName, value)
