package dra.dsl.workcell

/**
 * 레퍼런스 EE를 갖지 않는 대상
 */
interface NotHasReferenceEE
