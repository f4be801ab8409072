/*
 * Immutable value holder built by DailyEarnings.create that stores a money amount, a currency
 * label and a trip count. It rejects a null label and defines equality and hashing over all three
 * fields.
 */
package com.landavik.driver.entities;

final class AutoValue_DailyEarnings extends DailyEarnings {

  private final int moneyEarned;
  private final String currencyDisplayName;
  private final int tripsCompleted;

  AutoValue_DailyEarnings(
      int moneyEarned,
      String currencyDisplayName,
      int tripsCompleted) {
    this.moneyEarned = moneyEarned;
    // Only the label is checked, because the two counts are primitives; no range check is made, so
    // negative amounts are stored as given.
    if (currencyDisplayName == null) {
      throw new NullPointerException("Null currencyDisplayName");
    }
    this.currencyDisplayName = currencyDisplayName;
    this.tripsCompleted = tripsCompleted;
  }

  @Override
  public final int getMoneyEarned() {
    return moneyEarned;
  }

  @Override
  public final String getCurrencyDisplayName() {
    return currencyDisplayName;
  }

  @Override
  public final int getTripsCompleted() {
    return tripsCompleted;
  }

  @Override
  public final String toString() {
    return "DailyEarnings{"
        + "moneyEarned=" + moneyEarned + ", "
        + "currencyDisplayName=" + currencyDisplayName + ", "
        + "tripsCompleted=" + tripsCompleted
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyEarnings) {
      DailyEarnings that = (DailyEarnings) o;
      return (this.moneyEarned == that.getMoneyEarned())
           && (this.currencyDisplayName.equals(that.getCurrencyDisplayName()))
           && (this.tripsCompleted == that.getTripsCompleted());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing the field's
    // hash, so field order matters; int overflow during this simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= moneyEarned;
    h$ *= 1000003;
    h$ ^= currencyDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= tripsCompleted;
    return h$;
  }

}
