package dra.smartcontroller.view.setup

/**
 * What the set button's action works on: the network page and the addresses entered on it.
 */
internal class SetupNetworkControllerViewOnDockLambda(
    val field: SetupNetworkControllerView,
    val viewModel: NetworkControllerViewModel
)

/** The set button's action: sends the entered addresses down and checks what comes back. */
internal suspend fun SetupNetworkControllerView.setupNetworkControllerViewActionFx(viewModel: NetworkControllerViewModel) =
    SetupNetworkControllerViewOnDockLambdaContinuation(SetupNetworkControllerViewOnDockLambda(this, viewModel)).invokeSuspend()
