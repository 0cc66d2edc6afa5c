/*
 * Presence histogram view: a variable name and float value shown through SingleValueView with its
 * own layout.
 */
package dra.node.common

import javafx.beans.property.FloatProperty
import javafx.beans.property.StringProperty

class PresenceHistogramView(variableName: StringProperty,
                            value: FloatProperty) : SingleValueView(
        "/fxml/common/task/vision/presence/PresenceHistogram.fxml",
        variableName,
        value
)
