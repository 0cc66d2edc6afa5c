/*
 * Subclassing TypeReference keeps WciInstallInfo visible at runtime as the target type for
 * Jackson's generic deserialization.
 */
package dra.smartcontroller.view

import com.fasterxml.jackson.core.type.TypeReference
import dra.engine.communicator.WciInstallInfo

class MainViewWciInstallInfoType : TypeReference<WciInstallInfo>() {
}
