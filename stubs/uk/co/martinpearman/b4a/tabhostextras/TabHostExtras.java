// Stand-in written for this project: the TabHostExtras library, which the app only constructs.
package uk.co.martinpearman.b4a.tabhostextras;

/**
 * Has no members, unlike the real library.
 */
public class TabHostExtras {
}
