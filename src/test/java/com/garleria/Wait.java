/*
 * Polls in turns: each turn moves the fake clock on 10 ms and runs what is due, tests cond, then
 * sleeps 10 ms of real time.
 */
package com.garleria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Robolectric's main looper is PAUSED and its clock is fake: run what other threads posted to the
 * main looper, and move the fake clock on in step with real time (delayed messages on background
 * HandlerThreads, e.g. Picasso's 200 ms batch, wait for that clock), until cond holds.
 */
final class Wait {
  static void until(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMs;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      if (cond.getAsBoolean()) return;
      // The limit counts real time and is checked after cond, so a condition met on the last turn
      // still passes.
      if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
      Thread.sleep(10);
    }
  }
}
