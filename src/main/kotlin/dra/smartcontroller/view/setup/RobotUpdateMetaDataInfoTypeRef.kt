/*
 * Jackson type reference for reading JSON into ExternalItemManager.MetaDataInfo.
 */
package dra.smartcontroller.view.setup

import com.fasterxml.jackson.core.type.TypeReference

class RobotUpdateMetaDataInfoTypeRef : TypeReference<ExternalItemManager.MetaDataInfo>()
