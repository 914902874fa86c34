/*
 * Holds string keys and integer request codes shared across the app, so each place that stores or
 * reads a value uses the same key text.
 */
package pl.jalmerex.partner.dod.constants

const val KEY_GEOM_EXTRA = "KEY_GEOM_EXTRA"
const val KEY_MAP_CENTER = "KEY_MAP_CENTER"
const val KEY_SELECTED_MODULE_ID = "KEY_SELECTED_MODULE_ID"
const val KEY_REQUEST_CHOOSE_PIC = "REQUEST_CHOOSE_PIC"
const val KEY_RECEIVED_PHOTOS = "RECEIVE_PHOTOS"
const val KEY_OBJECT_ID = "KEY_OBJECT_ID"
const val PASSED_SKETCH = "PASSED_SKETCH"
const val GEOM_TYPE_EXTRA = "GEOM_TYPE_EXTRA"
const val IS_SPECIAL = "IS_SPECIAL"
const val IS_NEW = "IS_NEW"
const val PASSED_PHOTOS = "PASSED_PHOTOS"
/**
 * The three request codes differ, so a handler comparing a returned code can tell which request it
 * was.
 */
const val REQUEST_TAKE_PIC = 666
const val REQUEST_CHOOSE_PIC = 777
const val REQUEST_TAKE_SKETCH = 888
