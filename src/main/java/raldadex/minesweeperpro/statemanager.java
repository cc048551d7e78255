/*
 * Keeps the app's settings as text key/value pairs in one shared static map, read from a
 * properties file in the internal folder the first time it is needed. Each getter, the setter and
 * the saver first load the file when the map reports not initialized, so callers need no set-up
 * call. Changes stay in memory until _savesettings writes the whole map back.
 */
package raldadex.minesweeperpro;

import anywheresoftware.b4a.BA;

// statemanager code module: the app's settings, held in a map and kept in a file in the internal folder
public class statemanager {
/**
 * The accessors treat "not initialized" as "not loaded yet" and call _loadstatefile before
 * touching it.
 */
public static anywheresoftware.b4a.objects.collections.Map _settings = null;
public static String _settingsfilename = "";
public static String  _process_globals() throws Exception{
_settings = new anywheresoftware.b4a.objects.collections.Map();
_settingsfilename = "settings.properties";
return "";
}
public static String  _loadstatefile(BA _ba) throws Exception{
// With no file yet, as on a fresh install, the map starts empty, so every setting reads as its
// default.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
_settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
 }else {
_settings.Initialize();
 };
return "";
}
public static String  _getsetting(BA _ba,String _key) throws Exception{
return _getsetting2(_ba,_key,"");
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
// settings may be asked for before the state file is loaded
if (_settings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_loadstatefile(_ba);};
// An absent key gives the default, which is the empty string when called through _getsetting;
// stored values come back as text.
return BA.ObjectToString(_settings.GetDefault((Object)(_key),(Object)(_defaultvalue)));
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
if (_settings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_loadstatefile(_ba);};
_settings.Put((Object)(_key),(Object)(_value));
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
if (_settings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_loadstatefile(_ba);};
// The whole map is written in one go, so only values set before this call reach the file.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename,_settings);
return "";
}
}
