package com.ads;

import android.app.Service;

/**
 * The kind of service a TimedRequest names as its target.
 */
public abstract class TaskService extends Service {
}
