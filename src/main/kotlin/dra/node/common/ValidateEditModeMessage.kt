/*
 * Gives the message for a validation error in edit mode, which is the error's obj.
 */
package dra.node.common

import dra.node.Error

internal object ValidateEditModeMessage : (Error) -> String {
  override operator fun invoke(validationError: Error) = validationError.obj
}
