package dra.dsl.workcell

/**
 * 신규 DIO 함수
 */
interface NewDioFunction
