/*
 * Declares a process-globals hook that sets nothing and returns at once.
 */
package raldadex.minesweeperpro;

// starter module: this app keeps no process globals in it
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
