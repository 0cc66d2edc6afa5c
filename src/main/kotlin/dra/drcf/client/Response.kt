/*
 * Generic marker interface with no members.
 */
package dra.drcf.client

interface Response<T>
