/*
 * Shows a presence inspection's variable name and float value through SingleValueView with its own
 * layout.
 */
package dra.node.common

import javafx.beans.property.FloatProperty
import javafx.beans.property.StringProperty

class PresenceInspectionView(variableName: StringProperty, value: FloatProperty)
    : SingleValueView("/fxml/common/task/vision/presence/PresenceInspection.fxml", variableName, value)
