/*
 * Passes the distance inspection FXML layout, the variable name and the float to SingleValueView,
 * and adds nothing else.
 */
package dra.node.common

import javafx.beans.property.FloatProperty
import javafx.beans.property.StringProperty

class DistanceInspectionView(
    variableName: StringProperty,
    value: FloatProperty
): SingleValueView(
    "/fxml/common/task/vision/distance/DistanceInspection.fxml",
    variableName,
    value
)
