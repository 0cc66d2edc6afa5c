package dra.drcf.client

/**
 * Marker interface.
 * */
interface UseSequence
