/*
 * Renders a top app bar from TopAppBarProps as one restartable composable. It takes window insets
 * from the props, or else combines system bars with the display cutout. Each color is resolved
 * against the theme's cached defaults, and the props' modifiers are applied. Three remembered
 * scope lambdas then go to AppBarLayout. After the group ends, the restart scope gets a
 * RestartLambda holding the same arguments, so the composer can run it again.
 */
package unnamed;

import expo.modules.ui.PaddingValuesRecord;
import expo.modules.ui.TopAppBarProps;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public abstract class TopAppBarComposable {

    public static final void TopAppBar(ViewScope scope, TopAppBarProps topAppBarProps, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-437969894);
        int dirty;
        // When the scope bits of i are clear, the composer compares scope itself: bit 8 chooses
        // changedInstance over changed, and the result adds 4 if changed or 2 if not. With i = 0,
        // an unchanged scope and changed props, dirty is 2 | 32 = 34, and 34 & 19 = 2, not 18, so
        // the body runs.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(topAppBarProps) ? 32 : 16;
        }
        // When scope and props are both unchanged, dirty is 2 | 16 = 18, the changed argument is
        // false, and the composer may skip to the group end.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LayoutDirectionKind direction = (LayoutDirectionKind) composerImpl.consume(Locals.LAYOUT_DIRECTION);
            PaddingValuesRecord paddingValues = topAppBarProps.getWindowInsets();
            Paddings padding;
            Insets insets;
            // Explicit insets come from the props' paddings, with left and right resolved for the
            // current layout direction.
            if (paddingValues != null && (padding = paddingValues.toPaddingValues()) != null) {
                float left = padding.left(direction);
                float top = padding.top();
                float right = padding.right(direction);
                float bottom = padding.bottom();
                insets = new FixedInsets(left, top, right, bottom);
            } else {
                insets = null;
            }
            // Without explicit insets, system bars and display cutout are combined and limited by
            // the side mask. The two paths open replace groups with different keys, so each keeps
            // its own slots.
            if (insets == null) {
                composerImpl.startReplaceGroup(17741126);
                AppBarConfig composeToken = AppBarDefaults.DEFAULT;
                WeakHashMap insetsCache = InsetsRegistry.CACHE;
                PlatformInsets systemBars = InsetsHolder.current(composerImpl).systemBars;
                PlatformInsets displayCutout = InsetsHolder.current(composerImpl).displayCutout;
                CombinedInsets combined = new CombinedInsets(systemBars, displayCutout);
                insets = new SideLimitedInsets(combined, 0xf | 0x10);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(17732229);
                composerImpl.end(false);
            }
            AppBarConfig composeToken2 = AppBarDefaults.DEFAULT;
            long containerColor = ColorConversion.toLong(topAppBarProps.getColors().getContainerColor());
            long navigationIconColor = ColorConversion.toLong(topAppBarProps.getColors().getNavigationIconContentColor());
            long titleColor = ColorConversion.toLong(topAppBarProps.getColors().getTitleContentColor());
            long actionIconColor = ColorConversion.toLong(topAppBarProps.getColors().getActionIconContentColor());
            long defaultContainer = ColorValues.UNSPECIFIED;
            Palette defaultTopAppBarColors = ((ColorSchemeHolder) composerImpl.consume(ThemeLocals.COLOR_SCHEME)).colorScheme;
            AppBarColors topAppBarColors = defaultTopAppBarColors.cachedTopAppBarColors;
            // Theme defaults are built from palette tokens on first use and cached on the color
            // scheme, so later calls reuse the same AppBarColors.
            if (topAppBarColors == null) {
                topAppBarColors = new AppBarColors(PaletteTokens.fromToken(defaultTopAppBarColors, 34), PaletteTokens.fromToken(defaultTopAppBarColors, 36), PaletteTokens.fromToken(defaultTopAppBarColors, 17), PaletteTokens.fromToken(defaultTopAppBarColors, 17), PaletteTokens.fromToken(defaultTopAppBarColors, 18), PaletteTokens.fromToken(defaultTopAppBarColors, 18));
                defaultTopAppBarColors.cachedTopAppBarColors = topAppBarColors;
            }
            // 16 marks an unspecified color: fall back to the theme defaults
            long container = containerColor == 16L ? topAppBarColors.container : containerColor;
            long scrolledContainer;
            // defaultContainer is ColorValues.UNSPECIFIED. When it differs from 16 it overrides
            // both scrolledContainer and subtitle; otherwise both come from the theme defaults.
            if (defaultContainer != 16L) {
                scrolledContainer = defaultContainer;
            } else {
                scrolledContainer = topAppBarColors.scrolledContainer;
            }
            long navigationIcon = navigationIconColor == 16L ? topAppBarColors.navigationIcon : navigationIconColor;
            long title = titleColor == 16L ? topAppBarColors.title : titleColor;
            long actionIcon = actionIconColor == 16L ? topAppBarColors.actionIcon : actionIconColor;
            long subtitle = defaultContainer != 16L ? defaultContainer : topAppBarColors.subtitle;
            AppBarColors colors = new AppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon, subtitle);
            LinkedHashMap registry = ModifierRegistry.REGISTRY;
            // The props' modifiers are applied with the scope's app context, composable scope and
            // event dispatcher.
            UiModifier modifier = ModifierRegistry.applyModifiers(topAppBarProps.getModifiers(), scope.appContext, scope.composableScope, scope.eventDispatcher, composerImpl, 64);
            AppBarLayout.render(LambdaMemo.remember(1975338462, new ScopeLambda(scope, 18), composerImpl), modifier, LambdaMemo.remember(1268741856, new ScopeLambda(scope, 19), composerImpl),
                    LambdaMemo.remember(294543113, new ScopeContentLambda(scope, 26), composerImpl), 0.0f, insets, colors, null, composerImpl, 3462);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        // When a restart scope is returned, its update block reruns TopAppBar with the same scope,
        // props and flags.
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(scope, topAppBarProps, i, 0);
        }
    }
}
