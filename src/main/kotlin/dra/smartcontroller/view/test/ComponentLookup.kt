package dra.smartcontroller.view.test

import tornadofx.Component

/**
 * 컴포넌트 조회 시 조회된 컴포넌트에 적용하는 함수입니다. 아무 작업도 하지 않습니다.
 */
val ComponentLookup: (Component) -> Unit = { _ -> }
