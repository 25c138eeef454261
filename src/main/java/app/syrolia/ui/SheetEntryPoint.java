/*
 * Hook that RankSheetBase calls once, on first attach, through its generated component.
 */
package app.syrolia.ui;

public interface SheetEntryPoint {
   void inject();
}
