package org.velrebex.core.api.models.streams.items.teams.challenge
