/*
 * Provides a no-argument execute entry point whose body performs no action.
 */
package com.pelrelor.advspellarts.procedures;

public class BloodNBoneMageSetAbility1Procedure {
	public static void execute() {
	}
}
