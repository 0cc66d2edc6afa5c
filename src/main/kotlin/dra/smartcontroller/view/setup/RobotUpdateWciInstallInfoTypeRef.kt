/*
 * Jackson type reference for reading JSON into WciInstallInfo.
 */
package dra.smartcontroller.view.setup

import com.fasterxml.jackson.core.type.TypeReference

import dra.engine.communicator.WciInstallInfo

class RobotUpdateWciInstallInfoTypeRef : TypeReference<WciInstallInfo>()
