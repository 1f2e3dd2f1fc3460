package com.evreza.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;
import java.util.Stack;

/**
 * Tracks created activities through lifecycle callbacks. All state is static, so there is one list
 * per process.
 */
public class ActivityStackManager
{
  private static ActivityStackManager instance;
  private static Stack<Activity> activityStack;
  private static Application application;

  private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
  {
    public void onActivityCreated(Activity paramAnonymousActivity, Bundle paramAnonymousBundle)
    {
      pushActivity(paramAnonymousActivity);
    }

    public void onActivityStarted(Activity paramAnonymousActivity)
    {
    }

    public void onActivityResumed(Activity paramAnonymousActivity)
    {
    }

    public void onActivityPaused(Activity paramAnonymousActivity)
    {
    }

    public void onActivityStopped(Activity paramAnonymousActivity)
    {
    }

    public void onActivitySaveInstanceState(Activity paramAnonymousActivity, Bundle paramAnonymousBundle)
    {
    }

    public void onActivityDestroyed(Activity paramAnonymousActivity)
    {
      removeActivity(paramAnonymousActivity);
    }
  };

  public static Application getApplication()
  {
    // Throws NullPointerException with this message until init has run.
    return (Application) Objects.requireNonNull(application, "u should init first");
  }

  public static ActivityStackManager getInstance()
  {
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
      activityStack = new Stack();
    }
    activityStack.add(activity);
  }

  public Activity getTopActivity()
  {
    // Throws when no activity has been pushed yet: activityStack is null before the first
    // onActivityCreated, and lastElement fails on an empty stack.
    return (Activity) activityStack.lastElement();
  }

  public void removeActivity(Activity paramActivity)
  {
    if (paramActivity != null)
    {
      activityStack.remove(paramActivity);
    }
  }

  private ActivityStackManager() {

  }

  /**
   * Must run before getApplication or getTopActivity. Activities created before this call are
   * never tracked.
   */
  public void init(Application application) {
    this.application = application;
    application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }
}
