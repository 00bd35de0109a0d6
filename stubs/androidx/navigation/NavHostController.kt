// Stand-in for androidx.navigation.NavHostController (Jetpack Navigation): the NavController a NavHost
// drives. The code passes the real name where its shrunk name i4.z_2 is asked and the shrunk name
// where the real one is asked, so both must be one class: the class is i4.z_2 (Java code names it)
// and the real name is this alias of it. See i4.z_2 for the chain.
package androidx.navigation

typealias NavHostController = i4.z_2
