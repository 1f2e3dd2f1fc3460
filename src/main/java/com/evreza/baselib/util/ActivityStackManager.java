/*
 * Tracks live activities in a static stack. init stores the Application and registers lifecycle
 * callbacks that push each activity when it is created and remove it when it is destroyed, so the
 * last element is the most recently created activity still alive. getApplication throws until init
 * has run. The stack is only created by the first push, so getTopActivity and removeActivity
 * depend on at least one activity having been created after init.
 */
package com.evreza.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;
import java.util.Stack;

public class ActivityStackManager
{
  private static ActivityStackManager instance;
  private static Stack<Activity> activityStack;
  private static Application application;

  /**
   * Only creation and destruction touch the stack, so its order is creation order, not the order
   * in which activities come to the front.
   */
  private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
  {
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
      pushActivity(activity);
    }

    public void onActivityStarted(Activity activity)
    {
    }

    public void onActivityResumed(Activity activity)
    {
    }

    public void onActivityPaused(Activity activity)
    {
    }

    public void onActivityStopped(Activity activity)
    {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    public void onActivityDestroyed(Activity activity)
    {
      removeActivity(activity);
    }
  };

  public static Application getApplication()
  {
    // Throws NullPointerException with this message until init has stored an Application.
    return Objects.requireNonNull(application, "u should init first");
  }

  public static ActivityStackManager getInstance()
  {
    // The instance is created lazily without locking, so this relies on first use happening on one
    // thread.
    if (instance == null)
    {
      instance = new ActivityStackManager();
    }
    return instance;
  }

  public void pushActivity(Activity activity)
  {
    if (activityStack == null)
    {
      // Before any activity has been created after init, the stack is still null, and
      // getTopActivity or removeActivity would dereference null.
      activityStack = new Stack();
    }
    activityStack.add(activity);
  }

  public Activity getTopActivity()
  {
    // Returns the most recently created activity still alive; an empty stack makes lastElement
    // throw NoSuchElementException.
    return activityStack.lastElement();
  }

  public void removeActivity(Activity activity)
  {
    if (activity != null)
    {
      // Removes the first matching entry; an activity that is not in the stack leaves it
      // unchanged.
      activityStack.remove(activity);
    }
  }

  private ActivityStackManager() {

  }

  /**
   * Each call registers the callbacks again, so calling init twice would push every new activity
   * twice; call it once with the Application.
   */
  public void init(Application application) {
    // The field is static, so this assignment sets the value that the static getApplication
    // returns.
    this.application = application;
    application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }
}
