package dra.smartcontroller.view.setup.cobosol

data class CobosolNetworkData(
        /** 네트워크 콜백 함수의 이름 */
        val name: String,

        /** 실제 수신 데이터 */
        val info: NetworkData
)
