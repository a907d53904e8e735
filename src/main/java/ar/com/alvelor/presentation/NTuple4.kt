/*
 * Groups four values of independent types into one value-compared, destructurable record.
 */
package ar.com.alvelor.presentation

data class NTuple4<T1, T2, T3, T4>(
    val t1: T1,
    val t2: T2,
    val t3: T3,
    val t4: T4
)
