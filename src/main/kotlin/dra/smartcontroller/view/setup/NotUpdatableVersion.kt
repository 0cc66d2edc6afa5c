/*
 * A RobotUpdateException holding a list of Model, passing null to its parent.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Model

class NotUpdatableVersion(val updateModel: List<Model>) : RobotUpdateException(null)
