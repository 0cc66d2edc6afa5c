package dra.smartcontroller.view.setup

import com.fasterxml.jackson.core.type.TypeReference

/**
 * captures the [ExternalItemManager.MetaDataInfo] type for json deserialization
 */
class MetaDataInfoTypeReference : TypeReference<ExternalItemManager.MetaDataInfo>()
