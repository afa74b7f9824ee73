package com.torrerix.education.activity

import android.app.Activity

/** Opened from the home screen with the component's data; its screen is not part of this app yet. */
class ComponentTranslateActivity : Activity()
