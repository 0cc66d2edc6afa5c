/*
 * Jackson type token carrying WciInstallInfo as its generic type for deserialization.
 */
package dra.smartcontroller.controller

import com.fasterxml.jackson.core.type.TypeReference
import dra.engine.communicator.WciInstallInfo

class WciInstallInfoTypeReference: TypeReference<WciInstallInfo>()
